/*
 * API response type whose BaseResponse is parameterised with AdsNative.
 */
package com.telladex.adsnetworkmodule.apis

import com.example.basemodule.base.apis.BaseResponse

class AdsNativeResponse : BaseResponse<AdsNative>()
