/*
 * API response type whose BaseResponse is parameterised with AdsDevice.
 */
package com.telladex.adsnetworkmodule.apis

import com.example.basemodule.base.apis.BaseResponse

class AdsDeviceResponse : BaseResponse<AdsDevice>()
