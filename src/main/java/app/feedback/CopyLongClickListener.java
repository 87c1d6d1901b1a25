/*
 * Copies the text of the long-pressed `TextView` to the clipboard and shows a short toast; the
 * view must be a `TextView`, or the cast fails.
 */
package app.feedback;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import app.util3.AndroidUtils;

/*
 * CopyLongClickListener: 复制长按监听器
 *
 * 功能: 监听 TextView 的长按事件，并将文本内容复制到剪贴板。
 *
 * 工作流程:
 * 1. 长按 TextView。
 * 2. 获取 TextView 的文本内容。
 * 3. 将文本内容复制到剪贴板。
 * 4. 显示提示 Toast 消息。
 */
public final class CopyLongClickListener implements View.OnLongClickListener {

    public final int mode;

    public CopyLongClickListener(int i) {
        this.mode = i;
    }

    @Override
    public final boolean onLongClick(View view) {
        // Both branches behave the same, so every mode copies and shows the same toast.
        switch (mode) {
            case 0:
                AndroidUtils.copyToClipboard(((TextView) view).getText().toString());
                Toast.makeText(view.getContext(), 2132018518, Toast.LENGTH_SHORT).show();
                // Returning true consumes the long press, so no other long-click handling runs.
                return true;
            default:
                AndroidUtils.copyToClipboard(((TextView) view).getText().toString());
                Toast.makeText(view.getContext(), 2132018518, Toast.LENGTH_SHORT).show();
                return true;
        }
    }
}
