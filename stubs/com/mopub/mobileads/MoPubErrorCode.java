// Stand-in for the MoPub SDK's load error codes: only the one the stand-in interstitial reports.
package com.mopub.mobileads;

public enum MoPubErrorCode {
  ACTIVITY_FINISHING
}
