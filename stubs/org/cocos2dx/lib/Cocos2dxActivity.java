// Stand-in for Cocos2d-x's Java activity (the engine is not here): it keeps the activity for
// getContext() and shows the view that onCreateView() gives.
package org.cocos2dx.lib;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

public class Cocos2dxActivity extends Activity {

	private static Context sContext;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		sContext = this;
		setContentView(onCreateView());
	}

	public Cocos2dxGLSurfaceView onCreateView() {
		return new Cocos2dxGLSurfaceView(this);
	}

	public static Context getContext() {
		return sContext;
	}
}
