/*
 * Declares a memberless interface that only inherits what CoreHook declares.
 */
package unnamed;

import com.drarovan.ramona.core.CoreHook;

public interface RamonaThemeHook extends CoreHook
{
}
