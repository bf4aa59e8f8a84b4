package com.telladex.adsnetworkmodule.apis

import com.example.basemodule.models.BaseResponse

/**
 * Binds BaseResponse to AdsPackage as a concrete, non-generic class.
 */
class AdsPackageResponse : BaseResponse<AdsPackage>()
