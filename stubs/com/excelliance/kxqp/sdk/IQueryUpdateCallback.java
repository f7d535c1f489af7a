// Stand-in for the update service's answer callback.
package com.excelliance.kxqp.sdk;

public interface IQueryUpdateCallback {

	void onUpdateResult(int result);
}
