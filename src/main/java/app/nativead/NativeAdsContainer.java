/*
 * Hosts native ads for a configured group name inside a FrameLayout. Window attach registers the
 * view with ViewRegistry and, when autoControl is on, asks the AdCenter loader for a native ad;
 * detach unregisters and, under the same flag, releases the ad and removes this container from the
 * loader. showAd, the AdManager.AdContainer callback, accepts only types 4, 8 and 10, releases any
 * previous currentAd, then binds, wires the listener and shows the new one. setAd builds a
 * NativeAdView from inflateLayoutId, fills it through populateAdView and reports it to the
 * NativeViewChangedListener.
 */
package app.nativead;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.List;

import app.util.DebugLog;
import adcore.AdManager;
import adunit.AdBase;
import app.ads.core.AdListener;
import adunit.NativeAdData;
import listener.SizeChangeListener;
import registry.ViewRegistry;

/**
 * 自动获取GroupName对应Ad的容器类
 */
public class NativeAdsContainer extends FrameLayout implements AdManager.AdContainer {

    private static final String TAG = "NativeAdsContainer";

    /**
     * Called with the NativeAdView that setAd has just built, or with null when unloadAd releases
     * the current ad.
     */
    public interface NativeViewChangedListener {

        void onNativeViewChanged(NativeAdView container);
    }

    /**
     * Key passed to the loader both when requesting and when removing this container; it stays
     * null unless the XML attribute or setGroupName supplies it.
     */
    protected String groupName;
    /**
     * When true, window attach and detach drive refreshAd and unloadAd; the XML default is true,
     * but the one-argument constructor leaves it false.
     */
    protected boolean autoControl;
    /**
     * Layout inflated inside each NativeAdView; 0 makes setAd return without touching the view
     * tree.
     */
    protected int inflateLayoutId;
    /**
     * Ad currently bound to this container; it is released before a replacement is stored and
     * again in unloadAd.
     */
    protected NativeAdData currentAd;

    protected AdListener adListener;
    protected NativeViewChangedListener nativeViewListener;
    protected SizeChangeListener sizeChangeListener;
    /**
     * Passed as the third argument of requestNativeAd; the XML default is false.
     */
    protected boolean forceLoad;

    /**
     * With null attrs the attribute block is skipped, so groupName stays null, autoControl false
     * and inflateLayoutId 0 until the setters run.
     */
    public NativeAdsContainer(Context context) {
        this(context, null);
    }

    public NativeAdsContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            final TypedArray array = context.obtainStyledAttributes(attrs, StyleableAttrs.attrs);
            groupName = array.getString(StyleableAttrs.groupName);
            autoControl = array.getBoolean(StyleableAttrs.autoControl, true);
            array.getBoolean(StyleableAttrs.loadNextAd, true);
            forceLoad = array.getBoolean(StyleableAttrs.forceLoad, false);
            // A missing attribute yields 0, the value setAd treats as having no layout.
            inflateLayoutId = array.getResourceId(StyleableAttrs.inflateLayoutId, 0);
            // The TypedArray goes back to the framework here and must not be read after this call.
            array.recycle();
        }

        // The whole container, and so every ad view drawn in it, renders through a software layer;
        // the check skips a redundant setLayerType call.
        if (getLayerType() != View.LAYER_TYPE_SOFTWARE) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }


    @Override
    public void showAd(AdBase ad) {
        // A null ad is only logged, and only when DebugLog.enabled is set; the ad already shown
        // stays in place.
        if (ad == null) {
            if (DebugLog.enabled) Log.e(TAG, groupName + "没有找到Native类型广告!");
            return;
        }
        // 4、8、10 为Native类型广告
        if (ad.getType() != 4 && ad.getType() != 8 && ad.getType() != 10) {
            // Any other type, such as 3, which RectangleAdsContainer accepts, is logged and
            // dropped before the cast below, so the cast relies on these three types being
            // NativeAdData.
            if (DebugLog.enabled) Log.e(TAG, ad.toString() + " 不是Native类型广告!");
            return;
        }
        // The old ad is released before the field is overwritten, so it is not left bound to this
        // view.
        if (currentAd != null) {
            currentAd.release();
        }

        currentAd = (NativeAdData) ad;
        // The container is bound first, then the listener is attached, and only then show is
        // called.
        currentAd.bind(this);
        if (adListener != null) {
            currentAd.setAdListener(adListener);
        }
        currentAd.show();
        if (DebugLog.enabled) Log.v(TAG, ad.toString() + " show!");
    }

    /**
     * Looks up the asset views by id in the inflated layout and registers them with adView; an id
     * missing from the layout leaves that view null and its fill step below is skipped.
     * setNativeAd runs last, after every asset view is registered and filled.
     */
    protected NativeAdView populateAdView(NativeAdView adView, NativeAd nativeAd) {
        ImageView image = adView.findViewById(ViewIds.imageView);
        TextView headline = adView.findViewById(ViewIds.headline);
        TextView body = adView.findViewById(ViewIds.body);
        TextView action = adView.findViewById(ViewIds.callToAction);
        ImageView logo = adView.findViewById(ViewIds.icon);
        TextView advertiser = adView.findViewById(ViewIds.advertiser);
        MediaView media = adView.findViewById(ViewIds.media);


        adView.setHeadlineView(headline);
        adView.setBodyView(body);
        adView.setCallToActionView(action);
        adView.setIconView(logo);
        adView.setAdvertiserView(advertiser);

        // A MediaView is preferred over the plain ImageView; if registering it throws, media is
        // cleared so the image path below is used instead.
        try {
            if (media != null) {
                // 保持图片按照宽高比完整显示
                media.setImageScaleType(ImageView.ScaleType.FIT_CENTER);
                adView.setMediaView(media);
            } else {
                adView.setImageView(image);
            }
        } catch (Exception ex) {
            DebugLog.logException(TAG, ex);
            media = null;
            adView.setImageView(image);
        }
        // Video is muted when media content exists; a failure here is logged and does not stop
        // filling the rest of the view.
        MediaContent mediaContent = nativeAd.getMediaContent();
        boolean hasMedia = mediaContent != null;
        if (hasMedia) {
            try {
                mediaContent.getVideoController().mute(true);
            } catch (Exception ex) {
                DebugLog.logException(TAG, ex);
            }
        }
        // The MediaView is shown only when both the view and media content exist; otherwise the
        // MediaView is made INVISIBLE, so it keeps its space, and the first image, if any, goes
        // into the ImageView.
        if (media != null && hasMedia) {
            media.setVisibility(View.VISIBLE);
        } else {
            if (image != null) {
                if (media != null) {
                    media.setVisibility(View.INVISIBLE);
                }
                List<NativeAd.Image> images = nativeAd.getImages();
                // With an empty image list the ImageView keeps whatever the inflated layout gave
                // it.
                if (!images.isEmpty()) {
                    image.setImageDrawable(images.get(0).getDrawable());
                }
            }
        }

        // Missing text assets make their views INVISIBLE, which keeps their layout space, while a
        // missing icon below uses GONE and collapses its space.
        if (headline != null) {
            if (nativeAd.getHeadline() == null) {
                headline.setVisibility(View.INVISIBLE);
            } else {
                headline.setText(nativeAd.getHeadline());
                headline.setVisibility(View.VISIBLE);
            }
        }

        if (body != null) {
            if (nativeAd.getBody() == null) {
                body.setVisibility(View.INVISIBLE);
            } else {
                body.setText(nativeAd.getBody());
                body.setVisibility(View.VISIBLE);
            }
        }

        if (action != null) {
            if (nativeAd.getCallToAction() == null) {
                action.setVisibility(View.INVISIBLE);
            } else {
                action.setText(nativeAd.getCallToAction());
                action.setVisibility(View.VISIBLE);
            }
        }

        if (advertiser != null) {
            if (nativeAd.getAdvertiser() == null) {
                advertiser.setVisibility(View.INVISIBLE);
            } else {
                advertiser.setText(nativeAd.getAdvertiser());
                advertiser.setVisibility(View.VISIBLE);
            }
        }

        if (logo != null) {
            if (nativeAd.getIcon() == null) {
                logo.setVisibility(View.GONE);
            } else {
                logo.setImageDrawable(nativeAd.getIcon().getDrawable());
                logo.setVisibility(View.VISIBLE);
            }
        }

        // An exception from setNativeAd is logged and the view is still returned to setAd.
        try {
            adView.setNativeAd(nativeAd);
        } catch (Exception ex) {
            DebugLog.logException(TAG, ex);
        }
        return adView;
    }


    /**
     * Requests a native ad for groupName, passing false, the forceLoad flag and this container to
     * the loader.
     */
    public void loadAd() {
        AdCenter.getInstance().getLoader().requestNativeAd(groupName, false, forceLoad, this);
    }

    /**
     * The listener hears null only if an ad was actually held, but the container is removed from
     * the loader even when nothing was loaded.
     */
    public void unloadAd() {
        if (currentAd != null) {
            currentAd.release();
            currentAd = null;
            if (nativeViewListener != null) {
                nativeViewListener.onNativeViewChanged(null);
            }
        }
        AdCenter.getInstance().getLoader().removeContainer(groupName, this);
    }

    public void refreshAd() {
        loadAd();
    }

    public int getInflateLayoutId() {
        return inflateLayoutId;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // In the layout editor preview nothing is registered and no ad is requested.
        if (!isInEditMode()) {
            ViewRegistry.register(this);
            if (autoControl) {
                refreshAd();
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (!isInEditMode()) {
            ViewRegistry.unregister(this);
            // With autoControl off, the caller has to call unloadAd itself, or the ad stays bound
            // and the container stays with the loader after detach.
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

    /**
     * Every call discards the previous children and builds a new NativeAdView, so only the latest
     * ad is on screen.
     */
    public void setAd(NativeAd nativeAd) {
        if (inflateLayoutId == 0) {
            return;
        }
        if (DebugLog.enabled) Log.v(TAG, nativeAd.toString() + " setAd");
        removeAllViews();

        NativeAdView nativeAdView = new NativeAdView(getContext());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        addView(nativeAdView, params);

        // Inflating with a null root drops the layout's own root layout params; childParams below
        // set full width and wrapped height instead.
        View child = LayoutInflater.from(getContext()).inflate(inflateLayoutId, null);
        FrameLayout.LayoutParams childParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        nativeAdView.addView(child, childParams);
        populateAdView(nativeAdView, nativeAd);

        if (nativeViewListener != null) {
            nativeViewListener.onNativeViewChanged(nativeAdView);
        }
    }

    public void setAutoControl(boolean autoControl) {
        this.autoControl = autoControl;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setInflateLayoutId(int inflateLayoutId) {
        this.inflateLayoutId = inflateLayoutId;
    }

    /**
     * The listener goes to the current ad at once and, through showAd, to every ad shown later.
     */
    public void setOnAdListener(AdListener adListener) {
        this.adListener = adListener;
        if (currentAd != null) {
            currentAd.setAdListener(adListener);
        }
    }

    public void setOnNativeViewChangedListener(NativeViewChangedListener listener) {
        nativeViewListener = listener;
    }

    public void setOnViewSizeChangeListener(SizeChangeListener sizeChangeListener) {
        this.sizeChangeListener = sizeChangeListener;
    }

}
