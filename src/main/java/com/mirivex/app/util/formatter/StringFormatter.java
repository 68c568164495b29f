/*
 * Produces display strings: search results with the keyword highlighted, masked phone numbers,
 * capped counters, the names of users who liked something, login platform names, and HTML pages
 * built from an asset template. The liked-by text depends on the signed-in user from
 * MyApplication, and template filling reads assets through the application context.
 */
package com.mirivex.app.util.formatter;

import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;

import com.mirivex.app.context.MyApplication;
import com.mirivex.generatedAPI.api.enums.SnsType;
import com.mirivex.generatedAPI.api.model.CommonFavourite;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;

public class StringFormatter {

    public static Spanned formatSearchedString(String source, String keyword) {
        if (source == null) {
            return null;
        }
        // Source and keyword are escaped the same way, so the keyword still matches inside the
        // escaped text; every case-sensitive occurrence is wrapped in a highlight font tag.
        String resultString = TextUtils.htmlEncode(source);
        if (keyword != null) {
            String encodedKeyword = TextUtils.htmlEncode(keyword);
            resultString = resultString.replace(encodedKeyword, "<font color='#63DAB9'>" + encodedKeyword + "</font>");
        }
        return Html.fromHtml(resultString);
    }

    public static String formatPhone(String phone) {
        // Only 11-character values are masked, for example "13812345678" becomes "138****5678";
        // any other length is returned unchanged.
        if (phone != null && phone.length() == 11) {
            // mask the four middle digits
            phone = phone.substring(0, 3) + "****" + phone.substring(7);
        }
        return phone;
    }

    public static String formatCount(Integer count, int maxCount) {
        if (count == null) {
            return "0";
        }

        // For example, count 120 with maxCount 99 gives "99+".
        if (count > maxCount) {
            return String.valueOf(maxCount) + "+";
        }
        return String.valueOf(count);
    }

    public static String formatFavouriteNames(Boolean isFavourited, Integer favouriteTotalCount, List<CommonFavourite> favouriteNames) {
        if (MyApplication.getCurrentUser() == null) {
            return "";
        }
        String resultString = "";
        // The current user's nickname comes first if they liked it, and their own entry in
        // favouriteNames is skipped so it isn't repeated; names are separated by two spaces.
        if (isFavourited != null && isFavourited) {
            resultString += MyApplication.getCurrentUser().getNickname();
        }
        if (favouriteNames != null && favouriteNames.size() > 0) {
            for (CommonFavourite favourite : favouriteNames) {
                if (favourite.getUser().getUserId().equals(MyApplication.getCurrentUser().getUserId()))
                    continue;
                if (resultString.isEmpty()) {
                    resultString += favourite.getUser().getNickname();
                } else {
                    resultString += "  " + favourite.getUser().getNickname();
                }
            }
            // The total-count suffix is added only when at least one name was written and the
            // total exceeds 15; favouriteTotalCount is unboxed here, so it must be non-null
            // whenever favouriteNames is non-empty.
            if (!resultString.isEmpty() && favouriteTotalCount > 15) {
                resultString += "  等" + favouriteTotalCount + "位小伙伴觉得很赞";
            }
        }
        return resultString;
    }


    /**
     * A switch on an enum dereferences it, so the argument must be non-null; values not listed
     * fall back to a generic account label.
     */
    public static String formatPlatform(SnsType sinaPlatform) {
        switch (sinaPlatform) {

            case None:
                return "手机号";
            case Wechat:
                return "微信";
            case SinaWeibo:
                return "微博";
            case QQSpace:
                return "QQ";
            case Facebook:
                return "Facebook";
            default:
                return "账号";
        }
    }

    public static String formatArticleHTMLData(String htmlData) {
        return formatHTMLData(htmlData, "template_article.html");
    }

    public static String formatPostHTMLData(String htmlData) {
        return formatHTMLData(htmlData, "template_post.html");
    }

    /**
     * Copies the asset template line by line and replaces any line containing {{htmlContent}}
     * entirely with htmlData. readLine strips line breaks and none are added back, so the output
     * has no newlines. If the asset can't be opened or read, whatever was built so far is
     * returned, possibly an empty string.
     */
    private static String formatHTMLData(String htmlData, String fileName) {
        StringBuilder builder = new StringBuilder();
        try {
            InputStream inputStream = MyApplication.getInstance().getApplicationContext().getAssets().open(fileName);
            BufferedReader bf = new BufferedReader(new InputStreamReader(inputStream));
            String line;
            while ((line = bf.readLine()) != null) {
                if (line.contains("{{htmlContent}}")) {
                    builder.append(htmlData);
                } else {
                    builder.append(line);
                }
            }
            bf.close();
        } catch (Exception e) {
            return builder.toString();
        }
        return builder.toString();
    }

    /**
     * Rounds down to the place of the leading digit and adds "+": 2345 gives "2000+", 457 gives
     * "400+" and 38 gives "30+". Values under 10 are returned as they are, and anything above 9999
     * becomes "9999+".
     */
    public static String formatDistributionCount(int distributionCount) {
        if(distributionCount > 9999)
        {
            return "9999+";
        }

        int number = 0;
        if(distributionCount >= 1000)
        {
            number = distributionCount / 1000 * 1000;
        }
        else if(distributionCount >= 100)
        {
            number = distributionCount / 100 * 100;
        }
        else if(distributionCount >= 10)
        {
            number = distributionCount / 10 * 10;
        }

        if(number > 0)
        {
            return String.valueOf(number) + "+";
        }
        else
        {
            return String.valueOf(distributionCount);
        }
    }
}
