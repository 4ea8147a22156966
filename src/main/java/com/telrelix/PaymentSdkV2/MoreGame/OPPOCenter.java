/*
 * Opens the game center by giving GameCenterSDK the calling activity before asking its instance to
 * show it.
 */
package com.telrelix.PaymentSdkV2.MoreGame;

import android.app.Activity;

import com.nearme.gamecenter.open.api.GameCenterSDK;

public class OPPOCenter extends MoreGameCenter {

    @Override
    public void enterGameCenter(Activity ctx) {
        GameCenterSDK.setmCurrentContext(ctx);
        GameCenterSDK.getInstance().doShowGameCenter();
    }
}
