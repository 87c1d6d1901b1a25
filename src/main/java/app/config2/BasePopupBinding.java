package app.config2;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.garlador.client.core.BasicViewModel;

/**
 * Popup whose binding follows the activity lifecycle and is bound to a view model.
 */
public abstract class BasePopupBinding extends BasePopup {
    /**
     * 取得該 Popup 對應的 BasicViewModel 具體類別
     */
    public abstract Class getViewModelClass();
    public BasicViewModel viewModel;

    // A subclass whose layout and view model class follow a kind that its constructor is given
    // (TypedPopup's type, CommentInputPopup's variant, ModePopup's mode) hands that kind on with
    // withKind: getLayoutId and getViewModelClass run in this constructor, before the subclass's
    // own field is assigned, so they read it through kindOr. The slot is cleared once built.
    private static final ThreadLocal<Integer> CONSTRUCTING_KIND = new ThreadLocal<>();

    protected static <T> T withKind(T first, int kind) {
        CONSTRUCTING_KIND.set(kind);
        return first;
    }

    /** The kind under construction, or the subclass's assigned kind once it is built. */
    protected static int kindOr(int assigned) {
        Integer constructing = CONSTRUCTING_KIND.get();
        return constructing != null ? constructing : assigned;
    }
    /**
     * binding was already inflated by the super constructor, so it can be used here.
     */
    public BasePopupBinding(ComponentActivity activity, BasicViewModel viewModel) {
        super(activity);
        this.viewModel = viewModel;

        // 1. 設定 Binding 的生命週期

        binding.setLifecycleOwner(activity);

        // 2. 初始化並獲取 ViewModel 實例
        //    這裡傳入了具體的 ViewModel Class (由子類別實作 getViewModelClass)
        if(this.viewModel == null) {
            // Only when none was passed in. The activity's ViewModelProvider returns the same
            // instance for the same class within that activity.
            this.viewModel = (BasicViewModel) new ViewModelProvider(activity)
                    .get(getViewModelClass());
            if (this.viewModel instanceof LifecycleAwareModel) {
                ((LifecycleAwareModel) this.viewModel).setLifecycleOwner(activity);
            }
        }

        // 3. 設定 DataBinding 變數 (0 = BR._all)
        binding.setVariable(0, this.viewModel);
        CONSTRUCTING_KIND.remove();
    }

}
