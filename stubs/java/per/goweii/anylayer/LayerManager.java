package per.goweii.anylayer;

import android.view.View;

/**
 * Stand-in for AnyLayer's LayerManager: the listener types a layer calls.
 */
public class LayerManager {

    public interface OnLayerClickListener {
        void onClick(AnyLayer layer, View v);
    }

    public interface OnLayerShowListener {
        void onShowing(AnyLayer layer);

        void onShown(AnyLayer layer);
    }
}
