package app.ads;

/**
 * State of one POST request, kept between the steps of DataLoadTask mode 1: the form body being
 * built, the connection and the response being read. The fields are untyped, so each reader casts
 * them to what the writer put in.
 */
public final class HttpRequest {
    public final int type;
    // The charset the form values are encoded in and the server is asked to answer in.
    public Object charset = "UTF-8";
    public Object url;
    public Object httpClient;
    public Object outputStream;
    // The form pairs as they are appended, and the finished body that is sent.
    public Object measureBuilder;
    public Object body;
    // The response text as it is read, and the JSON parsed from it.
    public Object datamodel;
    public Object json;

    public HttpRequest(int type) {
        this.type = type;
    }
}
