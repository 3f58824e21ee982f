// Stand-in for a Firebase/GMS measurement internal (renamed): the app instance id service.
package measurement;

import android.os.Bundle;
import android.os.RemoteException;

public interface AppInstanceIdFetcher {
    String getAppInstanceId(ServiceInfo info) throws RemoteException;

    void setDefaultEventParams(Bundle params, ServiceInfo info) throws RemoteException;
}
