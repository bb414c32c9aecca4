/*
 * Supplies a ContactApi from a ClusterEndpoints module and an HttpClient provider: get() asks the
 * provider for a client on every call and hands it, with the module, to provideContactApi, which
 * returns panelEndpoint's result after passing it through Preconditions.d.
 */
package unnamed;

public final class ContactApiFactory implements Factory<ContactApi> {
  public final ClusterEndpoints module;

  public final Provider<HttpClient> clientProvider;

  public ContactApiFactory(ClusterEndpoints module, Provider<HttpClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public ContactApi get() {
    return provideContactApi(module, clientProvider.get());
  }

  public static ContactApiFactory create(ClusterEndpoints module,
      Provider<HttpClient> clientProvider) {
    return new ContactApiFactory(module, clientProvider);
  }

  public static ContactApi provideContactApi(ClusterEndpoints module, HttpClient client) {
    return Preconditions.d(module.panelEndpoint(client));
  }
}
