// Build bridge of area 3's branch only (see pending/area3/README): the real Activity_Wholesale_Order belongs to
// another area's branch; delete this file and the pom's pending/area3 source line when merging.
package com.belvenia.mendian.activity;

public class Activity_Wholesale_Order extends android.app.Activity {
}
