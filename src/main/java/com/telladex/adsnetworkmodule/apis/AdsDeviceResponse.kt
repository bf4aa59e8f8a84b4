package com.telladex.adsnetworkmodule.apis

import com.example.basemodule.models.BaseResponse

/**
 * Binds BaseResponse to AdsDevice as a concrete, non-generic class.
 */
class AdsDeviceResponse : BaseResponse<AdsDevice>()
