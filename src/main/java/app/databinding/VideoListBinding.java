/*
 * Holds the views of the fragment_antitheft layout, with zero observed local fields. These are a
 * ConstraintLayout root, a FrameLayout, an ImageView, a RecyclerView, a TextView and a
 * YouTubePlayerView.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public abstract class VideoListBinding extends ViewDataBinding {
	public final FrameLayout frameLayout;
	public final ImageView imageView;
	public final YouTubePlayerView playerView;
	public final ConstraintLayout rootLayout;
	public final RecyclerView recyclerView;
	public final TextView textView;
	public static final int BINDING_INDEX = 0;
	/**
	 * Position decides the fields: cl becomes rootLayout, fl becomes frameLayout, and the last
	 * argument, sb, becomes playerView.
	 */
	public VideoListBinding(Object obj, View root, ConstraintLayout cl, FrameLayout fl, ImageView imageView, RecyclerView recyclerView, TextView textView, YouTubePlayerView sb) {
		super(obj, root, BINDING_INDEX);
		this.rootLayout = cl;
		this.frameLayout = fl;
		this.imageView = imageView;
		this.recyclerView = recyclerView;
		this.textView = textView;
		this.playerView = sb;
	}

    /** Inflates fragment_antitheft, the layout this binding holds. */
    public static VideoListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, parent must be non-null; DataBindingUtil returns the generated
        // binding typed as this class.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.landatro.applock.R.layout.fragment_antitheft, parent, attachToParent);
    }
}
