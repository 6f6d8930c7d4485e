/*
 * Application subclass that, after the app's own startup, changes how Glide loads images from
 * URLs. It installs the only GlideUrl-to-InputStream loader, which accepts every URL but gives no
 * data. As a result, a web image request fails without any network access.
 */
package tai.comeon.record;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.InputStream;

/** The app as Robolectric runs it in tests: Glide loads no web image, so no test reaches past this machine. */
public class TestApp extends App {
    @Override
    public void onCreate() {
        super.onCreate();
        // replace removes every loader already registered for GlideUrl to InputStream and keeps
        // only this factory, so no other loader can answer.
        Glide.get(this).getRegistry().replace(GlideUrl.class, InputStream.class, new ModelLoaderFactory<GlideUrl, InputStream>() {
            @Override
            public ModelLoader<GlideUrl, InputStream> build(MultiModelLoaderFactory factory) {
                return new ModelLoader<GlideUrl, InputStream>() {
                    @Override
                    public LoadData<InputStream> buildLoadData(GlideUrl url, int width, int height, Options options) {
                        // Without load data, Glide has nothing to fetch and the request ends in a
                        // load failure.
                        return null;
                    }

                    @Override
                    public boolean handles(GlideUrl url) {
                        return true;
                    }
                };
            }

            @Override
            public void teardown() {
            }
        });
    }
}
