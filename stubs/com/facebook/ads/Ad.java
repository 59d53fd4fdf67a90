// Stand-in for Facebook Audience Network's Ad, not the real library: the ad types main_flash uses.
package com.facebook.ads;

public interface Ad {
}
