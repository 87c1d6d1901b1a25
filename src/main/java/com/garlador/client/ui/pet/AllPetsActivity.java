/*
 * Lists the user's pets in a grid and lets them be reordered, archived, deleted or edited. When
 * extra "s" is "1" it runs as a picker with its own title and no custom menu. The edit action
 * toggles edit mode: dragging moves items in the view model and sets busy, and leaving edit mode
 * then sends the new order to the server. The add action may first count pets for users without a
 * VIP level. The activity keeps strong references to the touch helper holder and selection
 * listener, because the adapter points to them only weakly.
 */
package com.garlador.client.ui.pet;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.datastore.preferences.core.AppHelpers;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.config2.AppConfig;
import app.pet.handlers.AllPetsItemSelectListener;
import app.pet.handlers.PetDeleteListener;
import app.pet.handlers.PetArchiveListener;
import app.pet.handlers.PetGridLayoutManager;
import handlers.PetSortConsumer;
import app.pet.handlers.TouchHelperHolder;
import app.analytics.DisplayUtils;
import app.analytics.UrlRouter;
import app.dispatch.ErrorConsumer;
import app.ui.popups.ConfigurablePopup;
import app.session.UserSession;
import tasks.CallbackConsumer;
import app.family.ui.ViewActionConsumer;
import app.util3.DialogHelper;
import app.util3.JsonUtils2;

import com.google.gson.JsonObject;
import com.garlador.client.R;
import com.garlador.client.core.BindEnableAdapter;
import com.garlador.client.core.ToolBarActivity;
import com.garlador.client.data.PetRepository;
import com.garlador.client.databinding.ActivityAllPetsBinding;
import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.db.entity.UserEntity;
import com.garlador.client.ui.home.PetItemModel;
import com.tencent.mapsdk.internal.FollowUpTask;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class AllPetsActivity extends ToolBarActivity<ActivityAllPetsBinding, AllPetsViewModel> {

  public static final int SPACING_SMALL = DisplayUtils.dpToPx(2.0F);
  public static final int SPACING_LARGE = DisplayUtils.dpToPx(10.0F);
  public boolean isEditMode = false, isPicker = false;
  public ConfigurablePopup popupWindow;
  public BindEnableAdapter.ViewHolder selectedHolder;
  public int lastPosition, lastOffset;
  // Held by the screen: the adapter, which the view model keeps, refers to them only weakly.
  public TouchHelperHolder touchHelperHolder;
  public AllPetsItemSelectListener itemSelectListener;

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // 是否使用 Picker 模式，支持选择？
    isPicker = "1".equals(getIntent().getStringExtra("s"));
    if (isPicker) {
      binding.toolbar.setTitle(2132017258);
    }

    // Lays items out through the PetGridLayoutManager with the arguments 1 and false.
    PetGridLayoutManager layoutManager = new PetGridLayoutManager(this, 1, false);
    binding.recyclerView.setLayoutManager(layoutManager);

    // 1. 初始化 ItemTouchHelper (拖拽排序逻辑)
    SimpleItemTouchHelperCallback callback = new SimpleItemTouchHelperCallback(viewModel);
    ItemTouchHelper touchHelper = new ItemTouchHelper(callback);

    // 将 Helper 绑定到 RecyclerView 上
    touchHelper.attachToRecyclerView(binding.recyclerView);

    AllPetsViewModel.InnerAdapter adapter = viewModel.getAdapter();
    // Assigning the field keeps the holder reachable while the adapter holds only a weak reference
    // to it.
    TouchHelperHolder holder = touchHelperHolder = new TouchHelperHolder(touchHelper);
    adapter.hostRef = new WeakReference<>(holder);
    AllPetsViewModel.InnerAdapter selectAdapter = viewModel.getAdapter();
    AllPetsItemSelectListener listener = itemSelectListener = new AllPetsItemSelectListener(this);
    selectAdapter.cacheRef = new WeakReference<>(listener);
  }

  @Override
  public final int getLayoutId() {
    return 2131558438;
  }

  @Override
  public final Class<AllPetsViewModel> getViewModelClass() {
    return AllPetsViewModel.class;
  }

  public static void open(View view) {
    UrlRouter.openAnimated(view, "https://www.garlador.com/app/pet/list");
  }

  @Override
  public final boolean onCreateOptionsMenu(Menu menu) {
    if (isPicker) {
      return super.onCreateOptionsMenu(menu);
    }
    getMenuInflater().inflate(2131689472, menu);
    getMenuInflater().inflate(2131689499, menu);
    return true;
  }

  @Override
  public final boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == R.id.action_edit) {
      boolean wasEditMode = isEditMode;
      isEditMode = !wasEditMode;
      // 退出编辑时，保存新的排序
      if (wasEditMode) {
        View root = binding.getRoot();
        if (viewModel.busy) {
          viewModel.loading.setValue(Boolean.TRUE);
          int size = viewModel.items.size();
          ArrayList<Long> petIds = new ArrayList<>(size);
          ArrayList<PetEntity> pets = new ArrayList<>(size);
          for (int index = 0; index < size; index++) {
            PetEntity pet = ((PetItemModel) viewModel.items.get(index)).pet;
            // Each pet's sort value becomes its list index, and the ids are sent in that same
            // order; after the response, CallbackConsumer receives the reordered pets on the io
            // scheduler.
            pet.setSort(index);
            petIds.add(pet.getPetId());
            pets.add(pet);
          }
          PetRepository petRepository = PetRepository.getInstance();
          JsonObject body = new JsonObject();
          body.add("petIds", JsonUtils2.gson.toJsonTree(petIds));
          viewModel.addDisposable(petRepository.petApi.sortPets(body).subscribeOn(Schedulers.io())
              .observeOn(Schedulers.io()).doOnNext(new CallbackConsumer(pets, 15))
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(new PetSortConsumer(viewModel, root, 0), new PetSortConsumer(viewModel, root, 1)));
        }
      }
      // 1. 统一编辑状态
      boolean editMode = isEditMode;
      // Mode 1 skips this sync. Otherwise each item's selected flag is made to match loaded, and
      // properties 185 and 196 fire only on items whose flag changes.
      if (viewModel.mode != 1 && viewModel.loaded != editMode) {
        viewModel.loaded = editMode;
        int size = viewModel.items.size();
        for (int index = 0; index < size; index++) {
          PetItemModel model = (PetItemModel) viewModel.items.get(index);
          boolean itemEditMode = viewModel.loaded;
          if (itemEditMode != model.selected) {
            model.selected = itemEditMode;
            model.notifyPropertyChange(185);
            model.notifyPropertyChange(196);
          }
        }
        viewModel.adapter.notifyDataSetChanged();
        viewModel.notifyChange(196);
      }
      // Forces onPrepareOptionsMenu to swap the edit title and icon and to hide or show the add
      // action.
      invalidateOptionsMenu();
      return true;
    } else if (item.getItemId() == R.id.action_add) {
      Toolbar toolbar = binding.toolbar;
      // The signed-in check and pet count apply only when uploadState is 0; any other state opens
      // the add screen directly.
      if (AppConfig.uploadState == 0) {
        UserEntity user = UserSession.getCurrentUser();
        // A signed-out user gets no reaction, yet the item is still reported as handled.
        if (user == null) {
          return true;
        }
        // 非会员先查询宠物数量
        if (user.getVipLevel() == null || user.getVipLevel().intValue() == 0) {
          viewModel.addDisposable(PetRepository.getInstance().countPets(true)
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(new ViewActionConsumer(toolbar, 0), new ErrorConsumer(20)));
          return true;
        }
      }
      AddPetActivity.open(toolbar);
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  public final boolean onPrepareOptionsMenu(Menu menu) {
    if (isPicker) {
      return super.onPrepareOptionsMenu(menu);
    }
    // 管理状态，隐藏添加功能
    menu.findItem(R.id.action_add).setVisible(!isEditMode);
    // 编辑状态显示，完成
    MenuItem edit = menu.findItem(R.id.action_edit);

    if (isEditMode) {
      // The edit action shows text only while editing and text with an icon otherwise.
      edit.setTitle(2132018005);
      edit.setIcon(null);
    } else {
      edit.setTitle(2132018015);
      edit.setIcon(2131231996);
    }
    return super.onPrepareOptionsMenu(menu);
  }

  public void menuOnArchive(View view) {
    if (popupWindow != null) {
      popupWindow.dismiss();
    }
    if (isPicker) {
      // Picker mode archives the selected pet at once with status 2 and no confirmation; this
      // requires selectedHolder to be set.
      viewModel.setPetStatus(binding.getRoot(), (PetItemModel) selectedHolder.item, 2);
    } else {
      AlertDialog dialog = DialogHelper.showConfirmDialog(this,
          getResources().getString(2132018480),
          getResources().getString(2132018479), new PetArchiveListener(this));
      // 调整按钮样式
      Button positive = dialog.getButton(AlertDialog.BUTTON_POSITIVE),
          negative = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
      positive.setText(2132018159);
      negative.setText(2132017225);
    }
  }

  public void menuOnDelete(View view) {
    if (popupWindow != null) {
      popupWindow.dismiss();
    }
    AlertDialog dialog = DialogHelper.showConfirmDialog(this, "",
        getResources().getString(2132018529), new PetDeleteListener(this));
    // 调整按钮样式
    Button positive = dialog.getButton(AlertDialog.BUTTON_POSITIVE),
        negative = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
    // The positive button is styled through AppHelpers rather than just relabelled like the
    // negative one.
    AppHelpers.styleDialogButton(2131099713, positive, dialog, AlertDialog.BUTTON_POSITIVE, 2132017227);
    negative.setText(2132017225);
  }

  public void menuOnEdit(View view) {
    // 进入编辑
    BindEnableAdapter.ViewHolder selectedHolder = this.selectedHolder;
    if (selectedHolder != null) {
      PetInfoV2Activity.openEdit(view, ((PetItemModel) selectedHolder.item).pet);
    }
    // The follow-up task runs 150 ms later even when no holder is selected.
    view.postDelayed(new FollowUpTask(this, 19), 150L);
  }

  /**
   * Supports vertical drag only: swipe is off and long press does not start a drag, so a drag
   * begins only when something calls startDrag on the ItemTouchHelper.
   */
  public static class SimpleItemTouchHelperCallback extends ItemTouchHelper.Callback {

    // 引用 ViewModel 以便更新数据源
    public final AllPetsViewModel viewModel;

    // 构造函数需要传入 ViewModel
    public SimpleItemTouchHelperCallback(AllPetsViewModel viewModel) {
      this.viewModel = viewModel;
    }

    @Override
    public final int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
      // 设置拖拽方向：允许 DOWN | UP
      final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
      final int swipeFlags = 0; // 禁用左右滑动删除
      return makeMovementFlags(dragFlags, swipeFlags);
    }

    @Override
    public final boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder source, @NonNull RecyclerView.ViewHolder target) {
      // 1. 获取源数据和目标数据的位置
      final int sourcePosition = source.getBindingAdapterPosition();
      final int targetPosition = target.getBindingAdapterPosition();

      // Marks the order as changed so that leaving edit mode sends it to the server.
      viewModel.busy = true;
      // 2. 修改 ViewModel 中的数据源
      PetItemModel item = (PetItemModel) viewModel.items.remove(sourcePosition);
      viewModel.items.add(targetPosition, item);

      // 3. 通知 Adapter 更新 UI
      viewModel.adapter.notifyItemMoved(sourcePosition, targetPosition);

      return true;
    }

    @Override
    public final void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public final boolean isLongPressDragEnabled() {
      // 是否在长按时启动拖拽
      return false;
    }

    @Override
    public final boolean isItemViewSwipeEnabled() {
      // 是否允许滑动删除
      return false;
    }
  }
}
