/*
 * API response type whose BaseResponse is parameterised with AdsNetworkPriority.
 */
package com.telladex.adsnetworkmodule.apis

import com.example.basemodule.base.apis.BaseResponse

class AdsNetworkPriorityResponse : BaseResponse<AdsNetworkPriority>()
