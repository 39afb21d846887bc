/*
 * Gives each subclass a view model and an inflated data-binding layout, then turns the view
 * model's one-shot events into UI actions: toasts, message dialogs, input errors, closing the
 * keyboard and a progress dialog. onCreateView creates both objects and binds the view model into
 * the layout. onViewCreated then reads them to set up the toolbar and the observers, so it depends
 * on onCreateView having run first. Repository callbacks reach this fragment as the view model's
 * RepoListener, and request failures are passed on to the host activity.
 */
package com.app.monrotv.domain.base;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.app.monrotv.BR;
import com.app.monrotv.ExtensionsKt;
import com.app.monrotv.R;
import com.app.monrotv.data.RepoListener;
import com.app.monrotv.domain.dialogs.ProgressDialog;
import com.app.monrotv.domain.utils.Utils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Base for fragments that own a view model of type T and a data-binding layout. Shows the toolbar
 * described by getToolbarMenuHandler() and handles repository callbacks as the RepoListener.
 */
public abstract class BaseFragment<T extends BaseViewModel, B extends ViewDataBinding> extends Fragment implements RepoListener {

    /**
     * Set in onCreateView and null before it; subclasses read them through these fields or the
     * getters below.
     */
    public T viewModel;
    public B viewBinding;
    /**
     * Both stay null when getToolbarMenuHandler() returns null, because only initToolbar assigns
     * them.
     */
    private Toolbar toolbar;
    private TextView toolbarTitle;
    /**
     * The last dialog created by showProgressDialog; a new one replaces it whenever the previous
     * one is no longer showing.
     */
    private ProgressDialog progressDialog;

    public abstract Class<T> getViewModelClass();

    /**
     * The layout should declare a viewmodel variable; otherwise setVariable in onCreateView
     * returns false and binds nothing.
     */
    public abstract int getLayoutResource();

    /**
     * Null when the layout has no toolbar.
     */
    public abstract ToolbarMenuHandler getToolbarMenuHandler();

    public T getViewModel() {
        return viewModel;
    }

    public B getViewBinding() {
        return viewBinding;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Scoped to this fragment, so the same view model instance comes back when a configuration
        // change re-creates the view.
        viewModel = new ViewModelProvider(this).get(getViewModelClass());
        // attachToRoot is false because the framework adds the returned root to the container
        // itself.
        viewBinding = DataBindingUtil.inflate(inflater, getLayoutResource(), container, false);
        viewBinding.setVariable(BR.viewmodel, viewModel);
        // Tied to the view's lifecycle rather than the fragment's, so LiveData bound in the layout
        // stops updating once the view is destroyed.
        viewBinding.setLifecycleOwner(getViewLifecycleOwner());
        viewModel.setRepoListener(this);
        // Applies the bindings now rather than on the next frame, so the first drawn frame already
        // shows the view model's data.
        viewBinding.executePendingBindings();
        return viewBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar(view);

        // Each observer uses the view lifecycle, so observers are removed with the view and do not
        // pile up when it is re-created. getContentIfNotHandled returns null for an event already
        // consumed, so re-observing the same LiveData does not repeat a toast or dialog.
        viewModel.getShowToast().observe(getViewLifecycleOwner(), event -> {
            String message = event.getContentIfNotHandled();
            if (message != null) showToast(message);
        });
        viewModel.getShowMessageDialog().observe(getViewLifecycleOwner(), event -> {
            String message = event.getContentIfNotHandled();
            if (message != null) showMessageDialog(message);
        });
        viewModel.getShowInputError().observe(getViewLifecycleOwner(), event -> {
            InputError error = event.getContentIfNotHandled();
            if (error != null) showInputError(error);
        });
        viewModel.getCloseKeyBoard().observe(getViewLifecycleOwner(), event -> {
            if (event.getContentIfNotHandled() != null) closeKeyboard();
        });
        // A true value shows the progress dialog and false dismisses it; an already handled event
        // yields null and changes nothing.
        viewModel.getShowProgressDialog().observe(getViewLifecycleOwner(), event -> {
            Boolean show = event.getContentIfNotHandled();
            if (show != null) {
                if (show) showProgressDialog();
                else dismissProgressDialog();
            }
        });
    }

    /**
     * The toolbar becomes the activity's action bar, so the options menu of this fragment is
     * shown in it.
     */
    private void initToolbar(View view) {
        ToolbarMenuHandler handler = getToolbarMenuHandler();
        if (handler == null) return;
        toolbar = view.findViewById(handler.getToolbarId());
        toolbarTitle = view.findViewById(handler.getToolbarTitleId());
        // The host must be an AppCompatActivity, or this cast throws ClassCastException.
        AppCompatActivity activity = (AppCompatActivity) requireActivity();
        activity.setSupportActionBar(toolbar);
        // The built-in title is hidden so that only the layout's own title view shows text.
        activity.getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbarTitle.setText(handler.getToolbarTitle());
        if (handler.hasBackButton()) {
            toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material);
            toolbar.setNavigationOnClickListener(v -> requireActivity().onBackPressed());
        }
        // Only when this is true does the framework call onCreateOptionsMenu for this fragment.
        setHasOptionsMenu(handler.hasMenu());
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        // The handler is fetched again rather than stored, so the subclass's current answer to
        // hasMenu() decides.
        ToolbarMenuHandler handler = getToolbarMenuHandler();
        if (handler != null && handler.hasMenu()) {
            inflater.inflate(handler.getMenuResource(), menu);
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * This and the three toolbar methods below need the views that initToolbar finds, which it
     * does only when the handler is non-null.
     */
    public void setToolbarTitle(String title) {
        toolbarTitle.setText(title);
    }

    public void setToolbarBackButtonIcon(@DrawableRes int drawableId) {
        toolbar.setNavigationIcon(drawableId);
    }

    public void overrideBackButtonClickListener(View.OnClickListener listener) {
        toolbar.setNavigationOnClickListener(listener);
    }

    public void hideBackButton() {
        toolbar.setNavigationIcon(null);
    }

    public void showToast(String message) {
        // Empty messages are dropped, so no blank toast appears.
        if (!TextUtils.isEmpty(message)) {
            Toast toast = Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.BOTTOM, 0, 0);
            toast.show();
        }
    }

    public void showMessageDialog(String message) {
        // The title is the app name, and the single action returns without doing anything;
        // Unit.INSTANCE is the value a Kotlin () -> Unit must return when written in Java.
        ExtensionsKt.showMessageDialog(this, getString(R.string.app_name), message, () -> Unit.INSTANCE);
    }

    public void showMessageDialog(String title, String message, Function0<Unit> positive, Function0<Unit> negative) {
        ExtensionsKt.showMessageDialog(this, title, message, positive, negative);
    }

    public void closeKeyboard() {
        Utils.closeKeyBoard(requireActivity());
    }

    public void showProgressDialog() {
        // While a dialog is showing, a second call leaves it as is.
        if (progressDialog != null && progressDialog.getDialog().isShowing()) {
            return;
        }
        // A fresh dialog is made each time, since show() builds its content on every call; the
        // old, hidden instance is dropped.
        progressDialog = new ProgressDialog(requireContext());
        progressDialog.show();
    }

    public void dismissProgressDialog() {
        // The isShowing check makes a dismiss without an earlier show, or a second dismiss, do
        // nothing.
        if (progressDialog != null && progressDialog.getDialog().isShowing()) {
            progressDialog.getDialog().dismiss();
        }
    }

    /**
     * Does nothing by default; subclasses override it to display field errors.
     */
    public void showInputError(InputError inputError) {
    }

    /**
     * The host BaseActivity applies its status-code handling (401, 402, 403, 405, 503).
     */
    @Override
    public void onDataRequestFailed(int dataRequestType, int statusCode, @NonNull String message) {
        ((BaseActivity<?, ?>) requireActivity()).onDataRequestFailed(dataRequestType, statusCode, message);
    }

    @Override
    public void onNetworkConnectionError(int dataRequestType, @NonNull String message) {
        // Unlike onDataRequestFailed, this stays in the fragment and only shows the message as a
        // toast; an empty message shows nothing.
        showToast(message);
    }

    @Override
    public void setDataRequestProgressIndicator(int dataRequestType, boolean visible) {
        // Calls are not counted: two requests turning the indicator on and one turning it off
        // leave no dialog showing.
        if (visible)
            showProgressDialog();
        else
            dismissProgressDialog();
    }

    /**
     * Carries an error type and its message from the view model to showInputError; what each type
     * means is left to the subclass that overrides it.
     */
    public static class InputError {
        private final int errorType;
        private final String message;

        public InputError(int errorType, String message) {
            this.errorType = errorType;
            this.message = message;
        }

        public int getErrorType() {
            return errorType;
        }

        public String getMessage() {
            return message;
        }
    }

    /**
     * Describes the fragment's toolbar: its view ids, title, menu and back button.
     */
    public interface ToolbarMenuHandler {
        int getMenuResource();

        String getToolbarTitle();

        int getToolbarId();

        int getToolbarTitleId();

        boolean hasBackButton();

        boolean hasMenu();
    }
}
