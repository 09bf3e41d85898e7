/*
 * Shows rectangle ads (type 3) for a group name inside a LinearLayout, with the same lifecycle as
 * the native container: attach registers with ViewRegistry and loads when autoControl is set,
 * showAd swaps in a new ad, and detach unregisters and unloads. The only constructor is protected
 * and takes no attributes, so groupName is null and autoControl false until the setters run.
 */
package app.nativead;

import android.content.Context;
import android.util.Log;
import android.widget.LinearLayout;

import app.util.DebugLog;
import adcore.AdManager;
import adunit.AdBase;
import app.ads.core.AdListener;
import adunit.RectangleAdData;
import listener.SizeChangeListener;
import registry.ViewRegistry;

public class RectangleAdsContainer extends LinearLayout implements AdManager.AdContainer {

    private static final String TAG = "RectangleAdsContainer";

    private String groupName;
    private RectangleAdData rectangleAd;

    private boolean autoControl;

    private AdListener adListener;
    private SizeChangeListener sizeChangeListener;



    @Override
    public void showAd(AdBase ad) {
        // A null ad is ignored without any log.
        if (ad == null) {
            return;
        }
        // 3 为Rectangle类型广告
        if (ad.getType() != 3) {
            if (DebugLog.enabled) Log.e(TAG, "mGroupName:" + groupName + " 不是Rectangle类型广告!");
            return;
        }
        // The previous ad is released before the field is overwritten.
        if (rectangleAd != null) {
            rectangleAd.release();
        }

        rectangleAd = (RectangleAdData) ad;
        // Here the listener is attached before bind, the reverse of the order NativeAdsContainer
        // uses.
        if (adListener != null) {
            rectangleAd.setAdListener(adListener);
        }
        rectangleAd.bind(this);
        rectangleAd.show();
    }

    /**
     * Unlike the native request, no force flag is passed: only the group name, false and this
     * container.
     */
    public void loadAd() {
        AdCenter.getInstance().getLoader().requestRectangleAd(groupName, false, this);
    }

    /**
     * removeContainer runs even when no ad is held.
     */
    public void unloadAd() {
        if (rectangleAd != null) {
            rectangleAd.release();
            rectangleAd = null;
        }
        AdCenter.getInstance().getLoader().removeContainer(groupName, this);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!isInEditMode()) {
            ViewRegistry.register(this);
            if (autoControl) {
                loadAd();
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (!isInEditMode()) {
            ViewRegistry.unregister(this);
            // With autoControl off, the caller has to call unloadAd itself.
            if (autoControl) {
                unloadAd();
            }
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (sizeChangeListener != null) {
            sizeChangeListener.onSizeChanged(w, h);
        }
    }


    public void setAutoControl(boolean autoControl) {
        this.autoControl = autoControl;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }


    public void setLoadNextAd(boolean loadNextAd) {

    }

    public void setOnAdListener(AdListener adListener) {
        this.adListener = adListener;
        if (rectangleAd != null) {
            rectangleAd.setAdListener(adListener);
        }
    }

    public void setOnViewSizeChangeListener(SizeChangeListener listener) {
        sizeChangeListener = listener;
    }

    /**
     * Only subclasses or classes in this package can create the view, and without an AttributeSet
     * constructor it cannot take any XML attributes.
     */
    protected RectangleAdsContainer(Context context) {
        super(context);
    }

}
