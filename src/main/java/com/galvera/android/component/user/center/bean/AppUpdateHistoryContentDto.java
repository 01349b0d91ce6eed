package com.galvera.android.component.user.center.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of the release history; content is null when the server sends none.
 */
public class AppUpdateHistoryContentDto implements Serializable {
    private List<AppUpdateHistoryDto> content;

    public List<AppUpdateHistoryDto> getContent() {
        return content;
    }
}
