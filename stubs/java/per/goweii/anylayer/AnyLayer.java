package per.goweii.anylayer;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Stand-in for AnyLayer (not served by any registry): a dialog layer laid over the activity's
 * content, on a background colour, with click listeners on its views. Outside taps and Back do not
 * close it; only dismiss() does.
 */
public class AnyLayer {
    private final Activity activity;
    private final FrameLayout container;
    private View content;
    private LayerManager.OnLayerShowListener showListener;

    private AnyLayer(Activity activity) {
        this.activity = activity;
        this.container = new FrameLayout(activity);
        container.setClickable(true);
    }

    public static AnyLayer with(Activity activity) {
        return new AnyLayer(activity);
    }

    public AnyLayer contentView(int layoutId) {
        content = LayoutInflater.from(activity).inflate(layoutId, container, false);
        container.addView(content);
        return this;
    }

    public AnyLayer backgroundColorRes(int colorRes) {
        container.setBackgroundColor(activity.getResources().getColor(colorRes));
        return this;
    }

    public AnyLayer gravity(int gravity) {
        ((FrameLayout.LayoutParams) content.getLayoutParams()).gravity = gravity;
        return this;
    }

    /**
     * Ignored in this stub, so outside taps never close the layer, unlike AnyLayer, where true
     * makes them close it; Back is treated the same way below.
     */
    public AnyLayer cancelableOnTouchOutside(boolean cancelable) {
        return this;
    }

    public AnyLayer cancelableOnClickKeyBack(boolean cancelable) {
        return this;
    }

    public AnyLayer onClick(int viewId, LayerManager.OnLayerClickListener listener) {
        content.findViewById(viewId).setOnClickListener(v -> listener.onClick(this, v));
        return this;
    }

    public AnyLayer onLayerShowListener(LayerManager.OnLayerShowListener listener) {
        this.showListener = listener;
        return this;
    }

    public View getView(int viewId) {
        return content.findViewById(viewId);
    }

    public void show() {
        showListener.onShowing(this);
        ViewGroup root = activity.findViewById(android.R.id.content);
        root.addView(container, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        showListener.onShown(this);
    }

    public void dismiss() {
        ViewGroup parent = (ViewGroup) container.getParent();
        if (parent != null) {
            parent.removeView(container);
        }
    }
}
