/*
 * Source-only int annotation for a pending ticket photo step, where NONE is -11 so it stays apart
 * from the actions numbered 1 to 3.
 */
package com.app.monrotv.domain.annotations;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@IntDef({PendingAction.NONE,
        PendingAction.TICKET_PHOTO,
        PendingAction.TICKET_PHOTO_LIST,
        PendingAction.TICKET_PHOTO_SUMMARY})
public @interface PendingAction {
    int NONE = -11;
    int TICKET_PHOTO = 1;
    int TICKET_PHOTO_LIST = 2;
    int TICKET_PHOTO_SUMMARY = 3;
}
