// Replacement for RxHttp: a request with form fields, sent through OkHttp.
package rxhttp.wrapper.param;

import okhttp3.FormBody;

public class RxHttp {
    protected final String path;
    protected final FormBody.Builder form = new FormBody.Builder();

    protected RxHttp(String path) {
        this.path = path;
    }

    public static RxHttpFormParam postForm(String path) {
        return new RxHttpFormParam(path);
    }

    public RxHttp add(String key, Object value) {
        form.add(key, String.valueOf(value));
        return this;
    }
}
