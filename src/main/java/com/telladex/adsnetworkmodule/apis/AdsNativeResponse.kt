package com.telladex.adsnetworkmodule.apis

import com.example.basemodule.models.BaseResponse

/**
 * Binds BaseResponse to AdsNative as a concrete, non-generic class.
 */
class AdsNativeResponse : BaseResponse<AdsNative>()
