/*
 * Source-only int annotation for a pending photo step, with NONE at -11 and two photo actions at 1
 * and 2.
 */
package com.app.monrotv.domain.annotations;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@IntDef({PhotoPendingAction.NONE,
        PhotoPendingAction.TICKET_PHOTO,
        PhotoPendingAction.PHOTO_LIST})
public @interface PhotoPendingAction {
    int NONE = -11;
    int TICKET_PHOTO = 1;
    int PHOTO_LIST = 2;
}
