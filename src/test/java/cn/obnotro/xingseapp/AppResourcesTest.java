package cn.obnotro.xingseapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.v7.app.AppCompatActivity;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import cn.obnotro.xingseapp.databinding.FragmentPersonalInfoBinding;
import com.mirivex.generatedAPI.api.ErrorCodes;
import com.mirivex.generatedAPI.api.enums.TemplateType;
import com.mirivex.generatedAPI.api.model.ShareTemplate;
import com.mirivex.generatedAPI.api.model.User;
import com.mirivex.share.addresspicker.address.Province;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import org.json.JSONArray;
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

    /**
     * The personal-info screen under the manifest's theme: the sex line reads its word from the
     * strings, and an unset sex gets the red-dot placeholder, which draws.
     */
    @Test
    public void personalInfoShowsTheStringsAndDrawsThePlaceholder() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // the pages hide the window action bar and draw their own toolbar
        assertNotNull(activity.getSupportActionBar());
        FragmentPersonalInfoBinding binding =
                DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.fragment_personal_info, null, false);

        User user = new User();
        user.setSex(0);
        binding.setUser(user);
        binding.executePendingBindings();
        TextView sex = findText((ViewGroup) binding.getRoot(), "男");
        assertNotNull(sex);
        assertNull(sex.getCompoundDrawables()[2]);

        User unset = new User();
        unset.setSex(2);
        binding.setUser(unset);
        binding.executePendingBindings();
        assertEquals("", sex.getText().toString());
        Drawable dot = sex.getCompoundDrawables()[2];
        assertNotNull(dot);
        Bitmap bitmap = Bitmap.createBitmap(dot.getIntrinsicWidth(), dot.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        dot.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
        dot.draw(new Canvas(bitmap));
        assertEquals(0xFFFF6678, bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2));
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

    /**
     * The bundled assets read as their readers read them: share templates for plants and for fruit
     * and vegetables, the address tree, and page templates with their content line.
     */
    @Test
    public void bundledAssetsReadAsTheirReadersDo() throws Exception {
        JSONArray templates = new JSONArray(asset("json/defaultShare.txt"));
        boolean fruitVeg = false;
        boolean other = false;
        for (int i = 0; i < templates.length(); i++) {
            ShareTemplate template = new ShareTemplate(templates.getJSONObject(i));
            fruitVeg |= template.getType() == TemplateType.FRUITVEG.value;
            other |= template.getType() != TemplateType.FRUITVEG.value;
        }
        assertTrue(fruitVeg && other);

        Province province = new Province(new JSONArray(asset("address.txt")).getJSONObject(0));
        assertEquals("北京市", province.getAreaName());
        assertTrue(province.getCities().get(0).getCounties().size() > 0);

        assertTrue(asset("template_article.html").contains("\n{{htmlContent}}\n"));
        assertTrue(asset("template_post.html").contains("\n{{htmlContent}}\n"));
    }

    private static String asset(String name) throws Exception {
        InputStream in = RuntimeEnvironment.getApplication().getAssets().open(name);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        in.close();
        return new String(out.toByteArray(), "UTF-8");
    }

    private static TextView findText(ViewGroup group, String text) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof TextView && text.equals(((TextView) child).getText().toString())) {
                return (TextView) child;
            }
            if (child instanceof ViewGroup) {
                TextView found = findText((ViewGroup) child, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
