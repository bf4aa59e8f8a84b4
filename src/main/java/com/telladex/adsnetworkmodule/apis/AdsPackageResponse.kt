/*
 * API response type whose BaseResponse is parameterised with AdsPackage.
 */
package com.telladex.adsnetworkmodule.apis

import com.example.basemodule.base.apis.BaseResponse

class AdsPackageResponse : BaseResponse<AdsPackage>()
