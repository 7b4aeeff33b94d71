package com.landatro.applock.ui.chats;

/**
 * Injector
 */
public interface ChatsInjector { }
