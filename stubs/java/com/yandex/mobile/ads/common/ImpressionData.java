package com.yandex.mobile.ads.common;

/** Stand-in for the Yandex Mobile Ads SDK's ImpressionData: carries nothing. */
public interface ImpressionData {
}
