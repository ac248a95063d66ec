/* Stand-in for the Genvict OBU SDK: the outcome of one call (status 0 is success) and its data. */
package com.genvict.obusdk.data;

public class ServiceStatus {

    private final int status;
    private final String message;
    private Object data;

    public ServiceStatus(int status, String message) {
        this.status = status;
        this.message = message;
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
