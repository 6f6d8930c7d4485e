// Replacement for RxHttp's form request: POSTs the form to the base URL plus the path, parses the JSON answer with Gson.
package rxhttp.wrapper.param;

import com.google.gson.Gson;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class RxHttpFormParam extends RxHttp {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Gson GSON = new Gson();

    RxHttpFormParam(String path) {
        super(path);
    }

    @Override
    public RxHttpFormParam add(String key, Object value) {
        super.add(key, value);
        return this;
    }

    /** Errors after disposal are dropped (tryOnError), and disposal cancels the call. */
    public <T> Observable<T> asClass(Class<T> cls) {
        FormBody body = form.build();
        return Observable.<T>create(emitter -> {
            Request request = new Request.Builder().url(url(path)).post(body).build();
            Call call = CLIENT.newCall(request);
            emitter.setCancellable(call::cancel);
            try (Response response = call.execute()) {
                if (!response.isSuccessful()) {
                    throw new IOException("HTTP " + response.code() + " from " + request.url());
                }
                ResponseBody responseBody = response.body();
                T value = GSON.fromJson(responseBody == null ? "" : responseBody.string(), cls);
                if (value == null) throw new IOException("Empty answer from " + request.url());
                emitter.onNext(value);
                emitter.onComplete();
            } catch (Exception e) {
                emitter.tryOnError(e);
            }
        }).subscribeOn(Schedulers.io());
    }

    /** The base URL is the system property record.baseUrl, read at call time. */
    private static String url(String path) {
        if (path.startsWith("http://") || path.startsWith("https://")) return path;
        // This stub takes its base URL from a system property, while RxHttp prefixes relative
        // paths with the domain declared by @DefaultDomain.
        String base = System.getProperty("record.baseUrl", "http://203.0.113.10/");
        return base.replaceAll("/+$", "") + "/" + path.replaceAll("^/+", "");
    }
}
