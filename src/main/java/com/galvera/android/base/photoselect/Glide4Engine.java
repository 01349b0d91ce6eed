package com.galvera.android.base.photoselect;

import com.zhihu.matisse.engine.impl.GlideEngine;

/**
 * 图片选择器用 Glide 4 加载图片，即 Matisse 的 GlideEngine
 */
public class Glide4Engine extends GlideEngine {
}
