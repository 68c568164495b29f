package cn.obnotro.xingseapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.mirivex.generatedAPI.api.ErrorCodes;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The app theme, strings and placeholder drawables, as the screens use them. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppResourcesTest {

    /** A view drawn under the manifest's theme: formatted text and a right/wrong icon that differ. */
    @Test
    public void aScreenShowsTheStringsAndDrawsThePlaceholders() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // the pages hide the window action bar and draw their own toolbar
        assertNotNull(activity.getSupportActionBar());
        activity.getSupportActionBar().hide();

        LinearLayout root = new LinearLayout(activity);
        TextView text = new TextView(activity);
        text.setText(activity.getString(R.string.text_resend_within_seconds, 60));
        ImageView right = new ImageView(activity);
        right.setImageResource(R.drawable.icon_top_score_right);
        ImageView wrong = new ImageView(activity);
        wrong.setImageResource(R.drawable.icon_top_score_wrong);
        root.addView(text);
        root.addView(right);
        root.addView(wrong);
        activity.setContentView(root);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("60秒后重发", text.getText().toString());
        assertEquals("登录成功", activity.getString(R.string.text_login_success));
        int rightColor = centrePixel(right);
        assertEquals(0xFF63DAB9, rightColor);
        assertNotEquals(rightColor, centrePixel(wrong));
    }

    /** WebResourceUtils.saveQrRes finds these by name and casts them to BitmapDrawable. */
    @Test
    public void qrPicturesFoundByNameAreBitmaps() {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        for (String name : new String[]{"qrcode_icon", "qrcode_none", "qrcode_picshare_qq", "qrcode_picshare_sina",
                "qrcode_picshare_wx_circle", "qrcode_picshare_wx", "qrcode_picshare", "qrcode_sel"}) {
            int id = res.getIdentifier(name, "drawable", pkg);
            assertNotEquals(name, 0, id);
            assertTrue(name, res.getDrawable(id).getClass() == BitmapDrawable.class);
        }
    }

    /** ErrorCode shows the string named after each error code and its title, lowercased. */
    @Test
    public void everyErrorCodeHasItsTexts() {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        for (ErrorCodes code : ErrorCodes.values()) {
            assertNotEquals(code.name(), 0, res.getIdentifier(code.name().toLowerCase(), "string", pkg));
            assertNotEquals(code.title, 0, res.getIdentifier(code.title.toLowerCase(), "string", pkg));
        }
        assertEquals("验证码已过期", res.getString(res.getIdentifier("error_verify_code_expired", "string", pkg)));
    }

    /** HeartView, XSInfoCardLayout and BindingFloatView read their attributes by index. */
    @Test
    public void styleablesReadByIndexKeepTheirOrder() {
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.heartEmpty, "@drawable/action_upvote_0")
                .addAttribute(R.attr.heartFull, "@drawable/action_upvote_24")
                .addAttribute(R.attr.heartHeight, "7px")
                .addAttribute(R.attr.heartWidth, "9px")
                .build();
        TypedArray heart = RuntimeEnvironment.getApplication().obtainStyledAttributes(attrs, R.styleable.HeartView);
        assertEquals(R.drawable.action_upvote_0, heart.getResourceId(0, 0));
        assertEquals(R.drawable.action_upvote_24, heart.getResourceId(1, 0));
        assertEquals(7f, heart.getDimension(2, 0), 0f);
        assertEquals(9f, heart.getDimension(3, 0), 0f);
        heart.recycle();

        assertEquals(R.attr.infoContent, R.styleable.XSInfoCardLayout[0]);
        assertEquals(R.attr.infoImage, R.styleable.XSInfoCardLayout[1]);
        assertEquals(R.attr.infoTitle, R.styleable.XSInfoCardLayout[2]);
        assertEquals(R.attr.columnNumber, R.styleable.BindingRecyclerView[0]);
        assertEquals(R.attr.layoutMode, R.styleable.BindingRecyclerView[1]);
        assertEquals(R.attr.vertical, R.styleable.BindingRecyclerView[2]);
    }

    private static int centrePixel(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap.getPixel(view.getWidth() / 2, view.getHeight() / 2);
    }
}
