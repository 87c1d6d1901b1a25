/*
 * Full-screen PopupWindow base whose content is a data-binding layout named by the subclass, with
 * an optional dim layer laid over the activity content. Showing at a location first adds and
 * reveals the dim view. Then showPopupSafely opens the window, or posts a PopupShowTask to retry
 * while the anchor is not yet shown. The window's own dismiss listener is always this object: it
 * hides the dim view, then forwards to the listener given through setOnDismissListener. A
 * lifecycle observer dismisses a showing popup when its activity is destroyed.
 */
package app.config2;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.activity.ComponentActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.lang.ref.WeakReference;

public abstract class BasePopup extends PopupWindow implements PopupWindow.OnDismissListener {

    /**
     * 取得該 Popup 對應的佈局 ID
     */
    public abstract int getLayoutId();

    public final ViewDataBinding binding;
    /**
     * addDimView reads the activity through this reference and does nothing once it has been
     * cleared.
     */
    public final WeakReference activityRef;
    /**
     * Created on the first showAtLocation and reused after that; dismissal hides it but does not
     * remove it.
     */
    public View dimView;
    /**
     * Caller's listener, called by onDismiss after the dim view is hidden.
     */
    public OnDismissListener dismissListener;

    public BasePopup(ComponentActivity activity) {
        this(activity, 0);
    }

    /**
     * A subclass whose layout depends on its own fields (set only after this constructor) passes
     * the layout id here; 0 takes getLayoutId().
     */
    public BasePopup(ComponentActivity activity, int layoutId) {
        super(activity);
        this.activityRef = new WeakReference<>(activity);

        // 1. 使用注入的 Context 進行 Inflate
        LayoutInflater inflater = LayoutInflater.from(activity);

        // 2. 初始化 Binding (由子類別提供佈局 ID)
        // root 傳 null，稍後使用 setContentView 設定
        this.binding = DataBindingUtil.inflate(inflater, layoutId != 0 ? layoutId : getLayoutId(), null, false);

        // 3. 設定內容視圖
        setContentView(binding.getRoot());

        // 4. 標準設定
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setAnimationStyle(2132082701);
        setTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // 設定初始的 Listener
        super.setOnDismissListener(this);

        // Dismissing here runs onDismiss, so the dim view and the caller's listener are handled
        // the same way as in a normal close.
        activity.getLifecycle().addObserver((LifecycleEventObserver) (LifecycleOwner source, Lifecycle.Event event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                if (isShowing()) {

                    dismiss();
                }
            }
        });
    }

    /**
     * 添加半透明背景
     */
    public void addDimView() {
        // This guard makes repeated shows reuse one dim view instead of stacking new ones on the
        // content.
        if (dimView == null) {
            ComponentActivity activity = (ComponentActivity) activityRef.get();
            if (activity != null) {
                // 創建一個半透明背景 View
                dimView = new View(activity);
                dimView.setBackgroundColor(0x7F000000); // 半透明黑色
                activity.addContentView(dimView, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
            }
        }
    }

    /**
     * 安全地顯示 Popup：Activity 已結束時不顯示，View 尚不可見時延後重試
     */
    public final void showPopupSafely(int gravity, int x, int y, View fallbackView) {
        // 1. 再次確認 Activity 狀態
        Context context = fallbackView.getContext();
        if (!(context instanceof Activity)) {
            return;
        }
        Activity activity = (Activity) context;
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }

        // 2. 檢查 anchor view 是否可見
        if (fallbackView.isShown()) {
            // Calls PopupWindow's method directly, because this class's own showAtLocation calls
            // back into this method and would loop.
            super.showAtLocation(fallbackView, gravity, x, y);
        } else {
            // 3. 尚不可見時，延遲到 View 的訊息佇列再試
            PopupShowTask popupShowTask = new PopupShowTask(this, fallbackView, gravity, x, y);
            // The posted task calls this method again, so it keeps reposting until the anchor is
            // shown or the activity is finishing or destroyed.
            fallbackView.post(popupShowTask);
        }
    }

    // --- Override 系統方法 ---

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        Context context = parent.getContext();
        if (!(context instanceof Activity) || ((Activity) context).isFinishing() || ((Activity) context).isDestroyed()) {
            return;
        }
        // The dim view goes into the activity's own content, beneath the popup window, and is made
        // visible before the window opens.
        addDimView();
        if (dimView != null) {
            dimView.setVisibility(View.VISIBLE);
        }
        showPopupSafely(gravity, x, y, parent);
    }

    @Override
    public void showAsDropDown(View anchor, int xOff, int yOff, int gravity) {
        // A detached anchor gives nothing to attach to, so the call is dropped. Unlike
        // showAtLocation, this path never adds or shows the dim view.
        if (!anchor.isAttachedToWindow()) return;

        // 1. Activity 狀態檢查
        Context context = anchor.getContext();
        if (!(context instanceof Activity)) {
            return;
        }
        Activity activity = (Activity) context;
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }

        super.showAsDropDown(anchor, xOff, yOff, gravity);
    }

    @Override
    public void onDismiss() {
        // The dim view is hidden rather than removed, so the next showAtLocation reuses the same
        // view.
        if (dimView != null) {
            dimView.setVisibility(View.GONE);
        }
        if (this.dismissListener != null) {
            this.dismissListener.onDismiss();
        }
    }

    @Override
    public final void setOnDismissListener(OnDismissListener listener) {
        // Only stores the listener. The window keeps this object as its real dismiss listener, so
        // onDismiss can hide the dim view before it forwards the call.
        this.dismissListener = listener;
    }
}
