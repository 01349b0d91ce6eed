// 按 hash 路由显示视图；页面重新显示或从下一页返回时刷新
var views = window.views || {};
function query() {
  var q = {}, s = location.hash.split('?')[1] || '';
  s.split('&').forEach(function (p) { if (p) { var kv = p.split('='); q[kv[0]] = decodeURIComponent(kv[1] || ''); } });
  return q;
}
function route() {
  var path = location.hash.replace(/^#\//, '').split('?')[0];
  (views[path] || views['workflow-processList'])(document.getElementById('app'), query());
}
window.addEventListener('hashchange', route);
dsBridge.register('onPageShow', route);
dsBridge.register('onNavigateBack', route);
window.onload = route;
