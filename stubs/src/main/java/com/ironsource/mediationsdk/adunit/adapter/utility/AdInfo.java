// Stand-in for the IronSource AdInfo: passed to ad callbacks, carries nothing here.
package com.ironsource.mediationsdk.adunit.adapter.utility;

public class AdInfo {
}
