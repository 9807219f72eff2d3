package com.elbebex.webview.event;

import com.elbebex.webview.WkWebView;
import com.elbebex.webview.event.model.WebViewEvent;
import com.elbebex.webview.service.ServiceLocator;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The listeners a web view's pages add (addEventListener): each hears the pages' events of its
 * type, event 201 {type, ...} that a page dispatches (EventDispatcher) and the web view gets.
 * Listener ids count from 1.
 */
public class EventService implements WebViewEventListener {
    /** A page's event: 201 with the fields the page dispatched. */
    static final int PAGE_EVENT = 201;

    public interface EventListener {
        void onEvent(String type, Object data);
    }

    private final Map<Integer, String> types = new LinkedHashMap<Integer, String>();
    private final Map<Integer, EventListener> listeners = new LinkedHashMap<Integer, EventListener>();
    private int lastId;

    public EventService(WkWebView webView) {
        webView.addEventListener(this);
        ServiceLocator.getService(EventDispatcher.class).add(webView);
    }

    /** The listener's id. */
    public synchronized String addListener(String type, EventListener listener) {
        lastId++;
        types.put(lastId, type);
        listeners.put(lastId, listener);
        return String.valueOf(lastId);
    }

    public synchronized void removeListener(int id) {
        types.remove(id);
        listeners.remove(id);
    }

    @Override
    public void onEvent(WebViewEvent event) {
        if (event.getType() != PAGE_EVENT || !(event.getExtra() instanceof Map)) {
            return;
        }
        Object type = ((Map<?, ?>) event.getExtra()).get("type");
        List<EventListener> hearing = new ArrayList<EventListener>();
        synchronized (this) {
            for (Map.Entry<Integer, String> entry : types.entrySet()) {
                if (entry.getValue().equals(type)) {
                    hearing.add(listeners.get(entry.getKey()));
                }
            }
        }
        for (EventListener listener : hearing) {
            listener.onEvent((String) type, event.getExtra());
        }
    }
}
