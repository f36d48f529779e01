// Alias of com.google.android.gms.tasks.OnSuccessListener (onSuccess), as ha.c_2 under the other
// dictionary's name.
package h8;

public interface f_2 extends ha.c_2 {
}
