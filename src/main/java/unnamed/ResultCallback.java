package unnamed;

/**
 * Told how an operation that may finish later ended.
 */
public interface ResultCallback
{
   void onSuccess(Object result);

   void onError(String message);

   void onError(Exception error);
}
