package com.bawnorton.searchable_ftbquests.client.search.suggestion.provider;

import com.bawnorton.searchable_ftbquests.suggestion.provider.SuggestionProvider;

/**
 * Base of providers answered on the client, without a round trip to the server.
 */
public abstract class ClientSuggestionProvider implements SuggestionProvider {
    @Override
    public boolean isAsync() {
        return false;
    }
}
