/*
 * Base for screens: onCreate hides the action bar, locks portrait and then calls the subclass
 * hooks getLayout, initView and initData in that order, so views set in getLayout exist when
 * initView runs. On each ACTION_DOWN touch the focused view is checked first; if it is an EditText
 * and the touch falls outside its window bounds, the soft keyboard is hidden before the event is
 * dispatched as usual.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity

/**
 * 页面基类
 */
abstract class BaseActivity : AppCompatActivity() {

    var context: Context? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //去除标题
        supportActionBar?.hide()
        //固定为竖屏显示
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        //设置视图
        getLayout()
        // context holds the Application, not this activity, so it suits only uses not tied to this
        // screen's window or theme.
        context = application
        initView()
        initData()
    }

    /**
     * 点击edittext以外的地方，关闭软件盘
     */
    open fun hideKeyboard(event: MotionEvent, view: View?, activity: Activity) {
        try {
            if (view != null && view is EditText) {
                // 获得当前得到焦点的View，一般情况下就是EditText（特殊情况就是轨迹求或者实体案件会移动焦点）
                val l = intArrayOf(0, 0)
                view.getLocationInWindow(l)
                // For an EditText at window position (20, 100) sized 200 by 50, the box spans 20
                // to 220 across and 100 to 150 down; a touch at raw (30, 300) lies below 150, so
                // the keyboard is hidden.
                val left: Int = l[0]
                val top: Int = l[1]
                val bottom = top + view.getHeight()
                val right = left + view.getWidth()
                // 触摸点不在EditText范围内
                if (event.getRawX() < left || event.getRawX() > right || event.getY() < top
                    || event.getRawY() > bottom
                ) {
                    // 获得窗口的IBinder
                    val token = view.getWindowToken()
                    // InputMethodManager 用于控制输入法
                    val inputMethodManager = activity.getSystemService(
                        Context.INPUT_METHOD_SERVICE
                    ) as InputMethodManager
                    // HIDE_NOT_ALWAYS代表 系统判断隐藏软键盘，应该不是强制性的
                    inputMethodManager.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS)
                }
            }
        } catch (e: Exception) {
            // Any exception is only logged, so dispatchTouchEvent still passes the event on.
            e.printStackTrace()
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            hideKeyboard(ev, currentFocus, this)
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Activity 的快速加载
     */
    open fun activityStart(ctx: Context, clazz: Class<Any>) {
        val intent = Intent()
        intent.setClass(ctx, clazz)
        startActivity(intent)
        // Passing 0 for both animations starts the new activity with no transition.
        overridePendingTransition(0, 0)
    }

    /**
     * 设置视图
     */
    abstract fun getLayout()

    /**
     * 初始化控件
     */
    abstract fun initView()

    /**
     * 初始化数据
     */
    abstract fun initData()

}
