package tai.comeon.record.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

/**
 * Inflates the layout, binds it and calls initView; lazyLoad runs once per view, the first time it
 * is resumed (shown).
 */
public abstract class BaseFragment extends Fragment {

    protected Activity activity;
    protected Context context;
    private View rootView;
    private boolean loaded;

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected void lazyLoad() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Kept so findViewById works before getView() returns the view.
        rootView = inflater.inflate(getLayoutId(), container, false);
        activity = getActivity();
        context = getContext();
        // Binding needs the inflated view; initView runs only after it.
        ButterKnife.bind(this, rootView);
        initView();
        return rootView;
    }

    /** Finds a view in this fragment's layout; usable in initView, before getView() is set. */
    protected <T extends View> T findViewById(int id) {
        return rootView.findViewById(id);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!loaded) {
            // Set before the call so lazyLoad runs once even if it causes another resume.
            loaded = true;
            lazyLoad();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A rebuilt view runs lazyLoad again on its next resume.
        loaded = false;
    }

    public void showInfoTip(View v, String msg) {
        // context is taken in onCreateView; it is null before the view has been created.
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
