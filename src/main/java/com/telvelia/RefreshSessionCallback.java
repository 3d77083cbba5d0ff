/*
 * Serves as a base for session-refresh callbacks whose subclasses supply onResult. onError clears
 * the active session and throws RuntimeException on LogoutUserException, and otherwise returns
 * true.
 */
package com.telvelia;

import com.taltatia.circle.api.EventsService;
import com.taltatia.circle.api.LogoutUserException;
import com.taltatia.circle.api.Session;

public abstract class RefreshSessionCallback implements EventsService.CircleAsyncService.ResultCallback<Session> {

    @Override
    public boolean onError(Exception e) {
        if(e instanceof LogoutUserException) {
            final ActiveSession activeSession = CircleApplication.getInstance(ActiveSession.class);
            activeSession.clear();
            throw new RuntimeException();
        }
        return true;
    }

}
