/*
 * Maps each RecognizeResultEvent.ResultSource ordinal to the case number in
 * ResultPageFragment.handleTimeEvent's switch: 结果页 to 1, 词条页 to 2, 展示图页 to 3. Any other constant
 * maps to 0, which falls to the default case.
 */
package com.mirivex.app.pages.recognition;

import com.mirivex.app.util.sensorsdata.event.RecognizeResultEvent;

class ResultPageFragment$4 {
    static final int[] $SwitchMap$com$mirivex$app$util$sensorsdata$event$RecognizeResultEvent$ResultSource = new int[RecognizeResultEvent.ResultSource.values().length];

    static {
        // Each entry is guarded against NoSuchFieldError, so a missing constant leaves its slot at
        // 0 instead of failing class initialisation.
        try {
            $SwitchMap$com$mirivex$app$util$sensorsdata$event$RecognizeResultEvent$ResultSource[RecognizeResultEvent.ResultSource.结果页.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$mirivex$app$util$sensorsdata$event$RecognizeResultEvent$ResultSource[RecognizeResultEvent.ResultSource.词条页.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$mirivex$app$util$sensorsdata$event$RecognizeResultEvent$ResultSource[RecognizeResultEvent.ResultSource.展示图页.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
