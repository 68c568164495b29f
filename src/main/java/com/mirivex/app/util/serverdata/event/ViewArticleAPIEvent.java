/*
 * Timed event for reading an article; the article id goes in model id and the interval comes from
 * the inherited timer.
 */
package com.mirivex.app.util.serverdata.event;

import com.mirivex.generatedAPI.api.enums.EventType;
import com.mirivex.generatedAPI.api.enums.From;

/*
   界面浏览文章界面事件
 */
public class ViewArticleAPIEvent extends TimerAPIEvent {

    public ViewArticleAPIEvent(From _from, long articleId) {
        super(EventType.VIEW_ARTICLE_DETAIL);
        this.setFrom(_from);
        this.setModelId(articleId);
    }
}
