/*
 * Root contract for UI components: each can refresh itself.
 */
package com.zalvarex.common.component;

public interface UIComponent {
    void refresh();
}
