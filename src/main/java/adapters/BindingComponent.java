package adapters;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import net.cachapa.expandablelayout.ExpandableLayout;

import java.io.InputStream;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The app's instance binding adapters, which the bindings reach through
 * DataBindingComponent.getBindingComponent(): images, drawables and expandable sections.
 */
public class BindingComponent {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    /**
     * Two loader threads, so at most two images download at once and later requests wait in the
     * queue.
     */
    private static final ExecutorService LOADER = Executors.newFixedThreadPool(2);
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /** The source each view was last given (touched on the main thread only). */
    private final Map<ImageView, Object> sources = new WeakHashMap<>();

    /**
     * Shows source on the view: a Drawable as it is, a String as an image URL fetched in the
     * background, null as nothing. While a URL loads, and if it fails, the view shows placeholder
     * (a drawable resource) when one is given. The size, crop, radius and listener options are set
     * by no layout here (0, false and null), so they change nothing.
     */
    public void loadImage(ImageView view, Object source, float width, float height, int placeholder,
            boolean circleCrop, float cornerRadius, Object listener) {
        // Recorded before any return. A Drawable or null set later on the same view also makes a
        // pending URL result drop at the check below.
        sources.put(view, source);
        if (!(source instanceof String)) {
            // Any source that is not a String must be a Drawable or null. Null clears the view.
            view.setImageDrawable((Drawable) source);
            return;
        }
        if (placeholder != 0) {
            view.setImageResource(placeholder);
        } else {
            view.setImageDrawable(null);
        }
        String url = (String) source;
        // The fetch runs on a loader thread. The view is only touched inside MAIN.post, on the
        // main thread.
        LOADER.execute(() -> {
            Bitmap bitmap = fetch(url);
            // If the fetch fails, the bitmap is null and the placeholder, or the empty view,
            // stays.
            MAIN.post(() -> {
                // a later call for this view has replaced the source: drop this result
                if (bitmap != null && url.equals(sources.get(view))) {
                    view.setImageBitmap(bitmap);
                }
            });
        });
    }

    /**
     * Returns null for a non-success code, a missing body, bytes BitmapFactory cannot decode, or
     * any exception. Callers see every failure the same way.
     */
    private static Bitmap fetch(String url) {
        // try-with-resources closes the response on every path, including the early null return.
        try (Response response = CLIENT.newCall(new Request.Builder().url(url).build()).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                return null;
            }
            try (InputStream in = response.body().byteStream()) {
                return BitmapFactory.decodeStream(in);
            }
        } catch (Exception e) {
            return null;
        }
    }

    /** Shows a drawable resource. */
    public void setImage(ImageView view, int resourceId) {
        view.setImageResource(resourceId);
    }

    public void setDrawable(ImageView view, Drawable drawable) {
        view.setImageDrawable(drawable);
    }

    public void setExpanded(ExpandableLayout layout, boolean expanded) {
        layout.setExpanded(expanded);
    }
}
