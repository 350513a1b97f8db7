// Stand-in for the Cocos2d-x engine's activity (the engine is not rebuilt here): it lays out a
// FrameLayout holding the GL surface as the content, as the engine does, and draws nothing.
package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

public class Cocos2dxActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		FrameLayout frame = new FrameLayout(this);
		frame.addView(new Cocos2dxGLSurfaceView(this));
		setContentView(frame);
	}
}
