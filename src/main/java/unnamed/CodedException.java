/*
 * Application exception that carries an integer code with its message. The message-and-ErrorInfo
 * constructor sets the code to -1, and the others store the code passed in.
 */
package unnamed;

public class CodedException extends AppException {
  public final int code;

  public int getCode() {
    return this.code;
  }

  public CodedException(int i, String str, Throwable th) {
    super(str, th);
    this.code = i;
  }

  public CodedException(String str, ErrorInfo info) {
    super(str, info);
    this.code = -1;
  }

  public CodedException(int i, String str) {
    super(str);
    this.code = i;
  }

  public CodedException(int i, String str, ErrorInfo info) {
    super(str, info);
    this.code = i;
  }
}
