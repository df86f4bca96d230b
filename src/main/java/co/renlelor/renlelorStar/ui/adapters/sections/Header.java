/*
 * Models one expandable section as a title plus child rows, each row a map from string keys to
 * string values.
 */
package co.renlelor.renlelorStar.ui.adapters.sections;

import com.bignerdranch.expandablerecyclerview.model.Parent;

import java.util.List;
import java.util.Map;

public class Header implements Parent<Map<String, String>> {
    private String headerText;
    private List<Map<String, String>> mapList;
    
    public Header(String headerText, List<Map<String, String>> mapList) {
        this.headerText = headerText;
        this.mapList = mapList;
    }
    
    @Override
    public List<Map<String, String>> getChildList() {
        return mapList;
    }
    
    public String getHeaderText() {
        return headerText;
    }
    
    @Override
    public boolean isInitiallyExpanded() {
        // Every section opens expanded when first shown.
        return true;
    }
}
