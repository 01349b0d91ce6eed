package com.galvera.android.base.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

/** Rules the screens rest on: version order for updates, time spans, typed JSON lists. */
public class BaseUtilsTest {

    @Test
    public void versionsCompareByNumberPerPart() {
        assertTrue(QDCStringUtils.compareVersion("1.9.0", "1.10.0") < 0);
        assertEquals(0, QDCStringUtils.compareVersion("2.1", "2.1.0"));
        assertTrue(QDCStringUtils.compareVersion("3.0.1", "3.0") > 0);
    }

    @Test
    public void timeSpansAndUnparseableDates() {
        assertEquals(Long.valueOf(2), DateUtils.minTimeFromStartToEnd(0, 179_999));
        assertNull(DateUtils.minTimeFromStartToEnd(60_000, 0));
        assertEquals("--:--", DateUtils.formatTimeFromStrToStr("not a date", "yyyy-MM-dd", "HH:mm"));
        assertEquals("08", DateTimeUtils.getStringByString("2024-05-01 08:30:00", "yyyy-MM-dd HH:mm:ss", "HH"));
        assertTrue(StringUtils.isEmpty("  "));
    }

    @Test
    public void jsonArrayParsesIntoTheElementType() {
        List<Integer> list = JsonUtils.parseJsonArrayWithGson("[1,2,3]", Integer.class);
        assertEquals(Integer.valueOf(3), list.get(2));
    }
}
