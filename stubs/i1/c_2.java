// Alias of androidx.loader.content.Loader under its obfuscated name, as the type a quote loader
// callback's o() (onCreateLoader) returns: loader() is the real Loader it stands for.
package i1;

import androidx.loader.content.Loader;

public interface c_2 {
    Loader<?> loader();
}
